-- Stored notifications, newest first; PODM (" AND ...") is the tab's SQL fragment.
SELECT *
FROM FCM
WHERE 1 = 1 $PODM$
ORDER BY DATE_TIME DESC, _id DESC

-- Stored notifications, newest first; PODM (" AND ...") is the tab's SQL fragment.
SELECT _id, ID, DATA, NOTIFI_ID, TYPE, TITLE, SUBTITLE, IS_NEW, IMG, RID_V, DATE_TIME, CAT,
       CONTEXT, IS_FAV, URL
FROM FCM
WHERE 1 = 1 $PODM$
ORDER BY DATE_TIME DESC, _id DESC

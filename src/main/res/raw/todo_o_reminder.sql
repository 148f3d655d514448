-- Tasks with a reminder, from all to-do lists that are not deleted, soonest reminder first; PODM
-- (" AND ...", names the task o) is the reminder tab's condition.
SELECT o.*,
       (SELECT u.NAZOV FROM USER u WHERE u.RID_V = o.ADRESAT LIMIT 1) AS adresatName,
       (SELECT u.NAZOV FROM USER u WHERE u.RID_V = o.VLOZIL LIMIT 1) AS creatorName,
       (SELECT u.NAZOV FROM USER u WHERE u.RID_V = o.VYBAVIL LIMIT 1) AS resolvName
FROM TODO_O o
LEFT JOIN TODO_L l ON l.PK_INNER = o.PARENT_INNER
WHERE o.DELETED = 0
  AND o.PRIPOMIENKA IS NOT NULL
  AND (l.PK_INNER IS NULL OR l.DELETED = 0) $PODM$
ORDER BY datetime(o.PRIPOMIENKA), o.PORADIE DESC

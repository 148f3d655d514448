-- Notes of the group RID_V_INNER, newest first; userName is the author's name. PODM (" AND ...",
-- names the note o) may narrow them.
SELECT o.*,
       (SELECT u.NAZOV FROM USER u WHERE u.RID_V = o.VLOZIL LIMIT 1) AS userName
FROM OZNAMY o
WHERE o.RID_V_INNER = '$RID_V_INNER$'
  AND o.DELETED = 0 $PODM$
ORDER BY datetime(o.VLOZENE) DESC, o._id DESC

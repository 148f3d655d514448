-- Notes of the group RID_V_INNER, newest first; userName is the author's name. PODM (" AND ...",
-- names the note o) may narrow them.
SELECT o._id, o.PK, o.VLOZENE, o.VLOZIL, o.RID_V, o.RID_V_INNER,
       o.TEXT, o.TYP_CIS, o.MODIF, o.PORADIE, o.URGENT, o.PK_INNER,
       o.DELETED,
       (SELECT u.NAZOV FROM USER u WHERE u.RID_V = o.VLOZIL LIMIT 1) AS userName
FROM OZNAMY o
WHERE o.RID_V_INNER = '$RID_V_INNER$'
  AND o.DELETED = 0 $PODM$
ORDER BY datetime(o.VLOZENE) DESC, o._id DESC

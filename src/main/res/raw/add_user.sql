-- Known users for the add-user grid; PODM is an SQL fragment from the caller (" AND RID_V <> ... ").
SELECT *
FROM USER
WHERE 1 = 1 $PODM$
ORDER BY NAZOV COLLATE NOCASE

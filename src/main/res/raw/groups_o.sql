-- Members of a group or list; PODM (" AND (PARENT_INNER IN ... OR PARENT IN ...) AND RID_V <> ...")
-- comes from the caller.
SELECT *
FROM GROUPS_O
WHERE DELETED = 0 $PODM$
ORDER BY NAZOV COLLATE NOCASE

-- Known users except the current one (UID) and the members of the group, list or wishlist whose
-- PK_INNER is GROUT_INNER_PK.
SELECT u.*
FROM USER u
WHERE u.RID_V <> '$UID$'
  AND u.RID_V NOT IN (SELECT o.RID_V
                      FROM GROUPS_O o
                      WHERE o.DELETED = 0
                        AND o.PARENT_INNER = '$GROUT_INNER_PK$'
                        AND o.RID_V IS NOT NULL)
ORDER BY u.NAZOV COLLATE NOCASE

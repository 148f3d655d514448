-- Every known user except the current one (UID).
SELECT *
FROM USER
WHERE RID_V <> '$UID$'
ORDER BY NAZOV COLLATE NOCASE

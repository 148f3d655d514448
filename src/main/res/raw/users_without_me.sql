-- Every known user except the current one (UID).
SELECT _id, NAZOV, RID_V, IMG
FROM USER
WHERE RID_V <> '$UID$'
ORDER BY NAZOV COLLATE NOCASE

-- Change history of the shopping list NZL_INNER, newest first; userName is the author's name.
-- Rows of CHANGE_TYPE -1 record no visible change and are left out.
SELECT h.*,
       (SELECT u.NAZOV FROM USER u WHERE u.RID_V = h.USER LIMIT 1) AS userName
FROM NZ_O_HISTORY h
WHERE h.NZL_PK_INNER = '$NZL_INNER$'
  AND h.CHANGE_TYPE <> -1
ORDER BY h.DATE_TIME DESC, h._id DESC

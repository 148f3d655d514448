-- Tasks of the to-do list PARENT_INNER, top of the list first, with the names of the addressee,
-- the author and the user who resolved them.
SELECT o.*,
       (SELECT u.NAZOV FROM USER u WHERE u.RID_V = o.ADRESAT LIMIT 1) AS adresatName,
       (SELECT u.NAZOV FROM USER u WHERE u.RID_V = o.VLOZIL LIMIT 1) AS creatorName,
       (SELECT u.NAZOV FROM USER u WHERE u.RID_V = o.VYBAVIL LIMIT 1) AS resolvName
FROM TODO_O o
WHERE o.PARENT_INNER = '$PARENT_INNER$'
  AND o.DELETED = 0
ORDER BY o.PORADIE DESC

-- Shelves of the items to buy in the list NZL, with the number of items (ITEMS).
SELECT r.*,
       COUNT(o._id) AS ITEMS
FROM NZ_O o
JOIN REGAL r ON r.PK = o.REGAL
WHERE o.PARENT_INNER = '$NZL$'
  AND o.DELETED = 0 AND o.NAKUPIT = 1
GROUP BY r.PK
ORDER BY r.PORADIE, r.NAZOV COLLATE NOCASE

-- Brands of the items to buy in the list NZL, with the number of items (ITEMS).
SELECT MIN(o._id) AS _id,
       o.ZNACKA,
       COUNT(*) AS ITEMS
FROM NZ_O o
WHERE o.PARENT_INNER = '$NZL$'
  AND o.DELETED = 0 AND o.NAKUPIT = 1
  AND o.ZNACKA IS NOT NULL AND o.ZNACKA <> '' $PODM$
GROUP BY o.ZNACKA
ORDER BY o.ZNACKA COLLATE NOCASE

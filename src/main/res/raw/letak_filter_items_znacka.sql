-- Brands of the items of the leaflet LETAK, with the number of items (ITEMS); PODM may narrow them.
SELECT MIN(o._id) AS _id,
       o.ZNACKA,
       o.ZNACKA AS NAZOV,
       COUNT(*) AS ITEMS
FROM LETAKY_O o
WHERE o.LETAK = '$LETAK$'
  AND o.ZNACKA IS NOT NULL AND o.ZNACKA <> '' $PODM$
GROUP BY o.ZNACKA
ORDER BY o.ZNACKA COLLATE NOCASE

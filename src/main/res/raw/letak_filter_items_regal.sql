-- Shelves that hold items of the leaflet LETAK, with the number of items (ITEMS).
SELECT r.*,
       COUNT(o._id) AS ITEMS
FROM LETAKY_O o
JOIN REGAL r ON r.PK = o.REGAL
WHERE o.LETAK = '$LETAK$'
GROUP BY r.PK
ORDER BY r.PORADIE, r.NAZOV COLLATE NOCASE

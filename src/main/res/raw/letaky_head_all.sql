-- All leaflets, grouped by genre for the sticky headers; PODM (" AND ...", names l) is the search.
-- IS_NEW marks a leaflet not opened yet, COUNTER its number of items.
SELECT l.*,
       s.NAZOV AS SHOP_NAZOV,
       s.IMG AS SHOP_IMG,
       s.STAV AS SHOP_STATE,
       (CASE WHEN EXISTS (SELECT 1 FROM LETAKY_L_NEW n WHERE n.LETAK_L_PK = l.PK AND n.OPPENED = 1) THEN 1 ELSE 0 END) AS IS_NEW,
       (SELECT COUNT(*) FROM LETAKY_O o WHERE o.LETAK = l.PK) AS COUNTER
FROM LETAKY_L l
LEFT JOIN SHOP s ON s.PK = l.SHOP
WHERE 1 = 1 $PODM$
ORDER BY l.GENRE_PORADIE, l.GENRE_NAZOV, s.PORADIE, l.NAZOV COLLATE NOCASE

-- Shopping lists with how often the leaflet item LETAK_O is in each of them, to buy
-- (count_nakupit) and among the favourites (count_fav).
SELECT l.*,
       (SELECT COUNT(*) FROM NZ_O o
        WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0 AND o.NAKUPIT = 1 AND o.LETAK = '$LETAK_O$') AS count_nakupit,
       (SELECT COUNT(*) FROM NZ_O o
        WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0 AND o.FAV = 1 AND o.LETAK = '$LETAK_O$') AS count_fav
FROM NZ_L l
WHERE l.DELETED = 0
ORDER BY l.PORADIE, l.NAZOV COLLATE NOCASE

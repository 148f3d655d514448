-- Shopping lists to pick for a shopping trip, with their counters.
SELECT l.*,
       (SELECT COUNT(*) FROM NZ_O o WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0 AND o.NAKUPIT = 1) AS count_nakupit,
       (SELECT COUNT(*) FROM NZ_O o WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0 AND o.FAV = 1) AS count_fav,
       (SELECT COUNT(*) FROM NZ_O o WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0 AND o.NAKUPIT = 1) AS ITEMS
FROM NZ_L l
WHERE l.DELETED = 0
ORDER BY l.PORADIE, l.NAZOV COLLATE NOCASE

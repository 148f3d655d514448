-- All variants of the leaflet item PKV (its variant group, master included).
SELECT o.*,
       r.NAZOV AS REGAL_NAME,
       r.IMG AS REGAL_IMG,
       (SELECT COUNT(*) FROM NZ_O n WHERE n.LETAK = o.PK AND n.DELETED = 0 AND n.NAKUPIT = 1) AS COUNT_NZ,
       (SELECT COUNT(*) FROM NZ_O n WHERE n.LETAK = o.PK AND n.DELETED = 0 AND n.FAV = 1) AS COUNT_FAV
FROM LETAKY_O o
LEFT JOIN REGAL r ON r.PK = o.REGAL
WHERE o.PKV = '$PKV$'
ORDER BY o.PORADIE, o.NAZOV COLLATE NOCASE

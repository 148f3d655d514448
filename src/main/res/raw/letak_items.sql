-- Items of the leaflet LETAK, one row per variant group (the master, PKV = PK), ordered so that
-- the rows of one shelf (REGAL_NAME) stay together. PODM (" AND ...", names o and r) is the
-- screen's filter; COUNT_NZ / COUNT_FAV tell whether the item is already in a list.
SELECT o.*,
       r.NAZOV AS REGAL_NAME,
       r.IMG AS REGAL_IMG,
       $SHOW_VARIANTS_COUNTER$ AS SHOW_VARIANTS_COUNTER,
       (SELECT COUNT(*) FROM NZ_O n WHERE n.LETAK = o.PK AND n.DELETED = 0 AND n.NAKUPIT = 1) AS COUNT_NZ,
       (SELECT COUNT(*) FROM NZ_O n WHERE n.LETAK = o.PK AND n.DELETED = 0 AND n.FAV = 1) AS COUNT_FAV
FROM LETAKY_O o
LEFT JOIN REGAL r ON r.PK = o.REGAL
WHERE o.LETAK = '$LETAK$'
  AND (o.PKV IS NULL OR o.PKV = o.PK) $PODM$
ORDER BY (r.NAZOV IS NULL), r.PORADIE, r.NAZOV, o.PORADIE

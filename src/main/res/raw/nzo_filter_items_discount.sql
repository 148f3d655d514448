-- Leaflets behind the items to buy in the list NZL: DISCOUNT_PK is the leaflet key (the part of
-- LETAK before '!'), ITEMS the number of items and DISCOUNT_PRCE their total price.
SELECT MIN(x._id) AS _id,
       x.DISCOUNT_PK,
       COALESCE((SELECT l.NAZOV FROM LETAKY_L l WHERE l.PK = x.DISCOUNT_PK), MAX(x.LETAK_NAZOV)) AS DISCOUNT_NAME,
       COUNT(*) AS ITEMS,
       printf('%.2f', SUM(IFNULL(x.CENA_DPH, 0) * IFNULL(x.POCET, 1))) AS DISCOUNT_PRCE
FROM (SELECT o._id, o.LETAK_NAZOV, o.CENA_DPH, o.POCET,
             (CASE WHEN instr(o.LETAK, '!') > 0 THEN substr(o.LETAK, 1, instr(o.LETAK, '!') - 1)
                   ELSE o.LETAK END) AS DISCOUNT_PK
      FROM NZ_O o
      WHERE o.PARENT_INNER = '$NZL$'
        AND o.DELETED = 0 AND o.NAKUPIT = 1
        AND o.LETAK IS NOT NULL $PODM$) x
GROUP BY x.DISCOUNT_PK
ORDER BY DISCOUNT_NAME COLLATE NOCASE

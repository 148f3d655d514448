-- Rows of the basket PARENT for an order; NZO is given as the list item's server key when it has
-- one, DISCOUNT_ITEM_PK is the promotion of the row.
SELECT k._id, k.KOD_ID, k.PROD_ID, k.EAN, k.PARENT, k.CENA,
       k.NAZOV, k.POCET, k.LAST_CHANGE, k.FILTER, k.OBJO,
       k.IMG, k.ZNACKA, k.DRIVEIN_DOD_PODM, k.PRODUCT_TYPE, k.STATE, k.AKCIA,
       COALESCE((SELECT n.PK FROM NZ_O n WHERE n.PK_INNER = k.NZO AND n.PK IS NOT NULL LIMIT 1), k.NZO) AS NZO,
       k.AKCIA AS DISCOUNT_ITEM_PK
FROM KOSIK_O k
WHERE k.PARENT = '$PARENT$'
ORDER BY k._id

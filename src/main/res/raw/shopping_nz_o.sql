-- Items to buy of the lists of the basket (PODM " AND o.PARENT IN (...)") for the basket KOSIK_L in
-- the shop SHOP_PK. A row is MARKED_AS_SHOPPED when a basket row is linked to it (its KOSIKO_*
-- fields), MARKED_AS_TRASH when it was set aside for this basket. PRODUCT_EXISTS tells whether the
-- shop offers a product for it. REG_ORDER 1 orders the rows by shelf.
SELECT o._id,
       o.PK AS NZO_PK, o.NAZOV AS NZO_NAZOV, o.REGAL AS NZO_REGAL_PK, r.IMG AS NZO_REGAL_IMG,
       o.KOD_ID AS NZO_KOD_ID, o.PARENT_INNER AS NZO_PARENT, o.IMG AS NZO_IMG, o.ZNACKA AS NZO_ZNACKA,
       o.CENA_DPH AS NZO_CENA, o.EAN AS NZO_EAN, o.POCET AS NZO_POCET, o.URGENT AS NZO_URGENT,
       o.LETAK_NAZOV AS NZO_DISCOUNT_FROM_DIFFERENT_SHOP,
       (CASE WHEN o.LETAK_SHOP = '$SHOP_PK$' THEN 1 ELSE 0 END) AS IS_DISCOUNT_FROM_THIS_SHOP,
       (CASE WHEN o.LETAK IS NULL THEN 0
             WHEN date(o.LETAK_DAT_OD) > date('now', 'localtime') THEN 1
             WHEN date(o.LETAK_DAT_DO) < date('now', 'localtime') THEN 3
             ELSE 2 END) AS NZO_DISCOUNT_STATE,
       k._id AS KOSIKO_ID, k.NAZOV AS KOSIKO_NAZOV, k.KOD_ID AS KOSIKO_KOD_ID, k.PARENT AS KOSIKO_PARENT,
       k.IMG AS KOSIKO_IMG, k.ZNACKA AS KOSIKO_ZNACKA, k.CENA AS KOSIKO_CENA, k.EAN AS KOSIKO_EAN,
       k.POCET AS KOSIKO_POCET, k.PROD_ID AS KOSIKO_PROD_ID, k.AKCIA AS KOSIKO_AKCIA,
       IFNULL(k.PRODUCT_TYPE, 0) AS PRODUCT_TYPE,
       (CASE WHEN k._id IS NULL THEN 0 ELSE 1 END) AS MARKED_AS_SHOPPED,
       IFNULL(CAST(strftime('%s', k.LAST_CHANGE) AS INTEGER) * 1000, 0) AS SHOPPED_DATE_TIME,
       (CASE WHEN i._id IS NULL THEN 0 ELSE 1 END) AS MARKED_AS_TRASH,
       IFNULL(i.DATE_TIME, 0) AS TRASH_DATE_TIME,
       (CASE WHEN p._id IS NULL THEN 0 ELSE 1 END) AS PRODUCT_EXISTS,
       p.CENA_S_DPH AS PRODUCT_PRICE
FROM NZ_O o
LEFT JOIN REGAL r ON r.PK = o.REGAL
LEFT JOIN KOSIK_O k ON k._id = (SELECT MAX(k2._id) FROM KOSIK_O k2
                                WHERE k2.PARENT = '$KOSIK_L$' AND k2.NZO = o.PK AND k2.STATE = 2)
LEFT JOIN KOSIK_IGNORED i ON i._id = (SELECT MAX(i2._id) FROM KOSIK_IGNORED i2
                                      WHERE i2.KOSIK_L = '$KOSIK_L$' AND i2.NZ_O = o.PK)
LEFT JOIN PRODUCT p ON p._id = (SELECT MIN(p2._id) FROM PRODUCT_DRIVE_IN_REF f
                                JOIN PRODUCT p2 ON p2.KOD_ID = f.KOD_ID AND p2.PROD_ID = f.PROD_ID
                                WHERE f.REF = o.PK)
WHERE o.DELETED = 0 AND o.NAKUPIT = 1 $PODM$
ORDER BY (CASE WHEN '$REG_ORDER$' = '1' THEN r.PORADIE END), o.PORADIE DESC

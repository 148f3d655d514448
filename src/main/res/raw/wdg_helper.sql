-- Which watchdogs exist for a product: on the product itself (KOD_ID and PROD_ID, "-" when empty),
-- on its variants (ALTERNATIVY 1), on its brand (ZNACKA_ID) and on its category (KAT_S).
SELECT (SELECT w.PK_INNER FROM WDG w
        WHERE w.DELETED = 0 AND IFNULL(w.ALTERNATIVY, 0) = 0 AND w.KOD_ID = '$KOD_ID$'
          AND ((w.PROD_ID IS NOT NULL AND w.PROD_ID = '$PROD_ID$') OR (w.PROD_ID IS NULL AND '$PROD_ID$' = '-'))
        LIMIT 1) AS PK_INNER_PRODUCT,
       (SELECT w.PK_INNER FROM WDG w
        WHERE w.DELETED = 0 AND w.ALTERNATIVY = 1 AND w.KOD_ID = '$KOD_ID$'
          AND ((w.PROD_ID IS NOT NULL AND w.PROD_ID = '$PROD_ID$') OR (w.PROD_ID IS NULL AND '$PROD_ID$' = '-'))
        LIMIT 1) AS PK_INNER_PRODUCT_ALTERNATIVE,
       (SELECT w.PK_INNER FROM WDG w
        WHERE w.DELETED = 0 AND w.OBCH_ZNACKA = '$ZNACKA_ID$'
        LIMIT 1) AS PK_INNER_ZNACKA,
       (SELECT w.PK_INNER FROM WDG w
        WHERE w.DELETED = 0 AND w.KAT_S = '$KAT_S$'
        LIMIT 1) AS PK_INNER_CAT

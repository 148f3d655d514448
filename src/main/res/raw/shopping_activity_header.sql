-- Header of the basket PK: currency of its shop, number of rows in the basket and their total.
SELECT (SELECT s.MENA FROM KOSIK_L l JOIN SHOP s ON s.PK = l.SHOP WHERE l.PK = '$PK$' LIMIT 1) AS MENA,
       (CASE WHEN EXISTS (SELECT 1 FROM KOSIK_O k WHERE k.PARENT = '$PK$' AND k.STATE = 2 AND k.CENA IS NOT NULL)
             THEN 1 ELSE 0 END) AS SHOW_PRICE,
       IFNULL((SELECT SUM(CAST(k.CENA AS REAL) * CAST(k.POCET AS REAL))
               FROM KOSIK_O k WHERE k.PARENT = '$PK$' AND k.STATE = 2), 0) AS PRICE,
       (SELECT COUNT(*) FROM KOSIK_O k WHERE k.PARENT = '$PK$' AND k.STATE = 2) AS COUNTER

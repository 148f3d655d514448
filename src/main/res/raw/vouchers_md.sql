-- One row per partner shop with valid vouchers: COUNTER vouchers, IS_NEW when one is not seen yet;
-- grouped by genre for the sticky headers. PODM (" AND ...") is the search.
SELECT v.ID_PARTNER, v.SHOP_NAZOV, v.GENRE_NAZOV, v.GENRE_PORADIE,
       MAX(v.LOGO) AS LOGO,
       MAX(v.IMG) AS IMG,
       COUNT(*) AS COUNTER,
       MAX(CASE WHEN EXISTS (SELECT 1 FROM VOUCHER_NEW n WHERE n.PK_VOUCHER = v.PK) THEN 1 ELSE 0 END) AS IS_NEW
FROM VOUCHER v
WHERE v.STAV = '00075' $PODM$
GROUP BY v.ID_PARTNER
ORDER BY v.GENRE_PORADIE, v.GENRE_NAZOV, v.SHOP_NAZOV COLLATE NOCASE

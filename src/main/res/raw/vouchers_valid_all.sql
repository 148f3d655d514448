-- Valid vouchers grouped by genre for the sticky headers; IS_NEW marks one not seen yet. PODM
-- (" AND ...") is the search.
SELECT v.*,
       (CASE WHEN EXISTS (SELECT 1 FROM VOUCHER_NEW n WHERE n.PK_VOUCHER = v.PK) THEN 1 ELSE 0 END) AS IS_NEW
FROM VOUCHER v
WHERE v.STAV = '00075' $PODM$
ORDER BY v.GENRE_PORADIE, v.GENRE_NAZOV, v.SHOP_NAZOV COLLATE NOCASE, v.PLATNOST_DO

-- Vouchers of the partner shop PARTNER, grouped by state: new ones, then valid, used, expired.
SELECT v.*,
       (CASE WHEN EXISTS (SELECT 1 FROM VOUCHER_NEW n WHERE n.PK_VOUCHER = v.PK) THEN 1 ELSE 0 END) AS IS_NEW
FROM VOUCHER v
WHERE v.ID_PARTNER = '$PARTNER$'
ORDER BY IS_NEW DESC, v.STAV, v.PLATNOST_DO, v.NAZOV COLLATE NOCASE

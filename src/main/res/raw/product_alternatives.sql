-- Alternatives of the product SK_PK (its KOD_ID): products named as its replacement or naming it as
-- theirs, and products of the same category.
SELECT a._id, a.KOD_ID, a.PROD_ID, a.RID, a.EAN, a.SHOP,
       a.PREVADZKA, a.VYROBCA, a.ZNACKA, a.IMG, a.NAZOV, a.CENA_S_DPH,
       a.ALERGENY, a.ZLOZENIE, a.KAT_S, a.REGAL, a.POCET, a.HMOTNOST,
       a.HMOTNOST_MJ, a.P_JEDNOTKA, a.NUT_MJ, a.PORCIA, a.VARIANTOV, a.NAHRADA,
       a.MASTER, a.TYP_T, a.KUSOVE_VYMAZAVANIE, a.MASTER_NAZOV, a.PRIVLASTOK, a.FILTER,
       a.DRIVEIN_DOD_PODM, a.AKCIA, a.VEKOVY_LIMIT, a.VAZENY_TOVAR, a.MVM, a.BAL,
       a.NUTRICNE_HODNOTY_SRC, a.ZNACKA_ID, a.ZNACKA_CNT, a.ZNACKA_IMG, a.KAT_S_NAZOV,
       r.NAZOV AS REGAL_NAZOV,
       r.IMG AS REGAL_IMG
FROM PRODUCT a
LEFT JOIN REGAL r ON r.PK = a.REGAL
WHERE a.KOD_ID <> '$SK_PK$'
  AND (a.NAHRADA = '$SK_PK$'
       OR EXISTS (SELECT 1 FROM PRODUCT p
                  WHERE p.KOD_ID = '$SK_PK$'
                    AND ((',' || p.NAHRADA || ',') LIKE ('%,' || a.KOD_ID || ',%')
                         OR (p.KAT_S IS NOT NULL AND p.KAT_S = a.KAT_S))))
GROUP BY a.KOD_ID
ORDER BY a.NAZOV COLLATE NOCASE

-- Alternatives of the product SK_PK (its KOD_ID): products named as its replacement or naming it as
-- theirs, and products of the same category.
SELECT a.*,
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

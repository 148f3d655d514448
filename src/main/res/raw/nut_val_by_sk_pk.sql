-- Nutrition values of the product SK_PK (its KOD_ID).
SELECT *
FROM NUT_VAL
WHERE KOD_ID = '$SK_PK$'
ORDER BY CAST(ID AS INTEGER), ID

-- Rows of the basket KOSIK_L, newest first; PODM (" AND ...") narrows them (state, EAN, ...).
-- CAT_IMG is the shelf icon of the linked list item, else of the product.
SELECT k.*,
       COALESCE((SELECT r.IMG FROM NZ_O n JOIN REGAL r ON r.PK = n.REGAL WHERE n.PK_INNER = k.NZO LIMIT 1),
                (SELECT r.IMG FROM PRODUCT p JOIN REGAL r ON r.PK = p.REGAL
                 WHERE p.KOD_ID = k.KOD_ID AND (k.PROD_ID IS NULL OR p.PROD_ID = k.PROD_ID) LIMIT 1)) AS CAT_IMG
FROM KOSIK_O k
WHERE k.PARENT = '$KOSIK_L$' $PODM$
ORDER BY k._id DESC

-- For the shop SHOP: does a club card type exist for it, and does the user hold such a card.
SELECT (CASE WHEN EXISTS (SELECT 1 FROM TYPY_KK t WHERE t.ID_PARTNER = '$SHOP$') THEN 1 ELSE 0 END) AS CC_TYPE_EXISTS,
       (CASE WHEN EXISTS (SELECT 1
                          FROM KK k
                          JOIN TYPY_KK t ON t.PK = k.TYP_KK
                          WHERE t.ID_PARTNER = '$SHOP$' AND k.DELETED = 0) THEN 1 ELSE 0 END) AS CC_EXISTS

-- Club card types; IS_TYPE_USED is 1 when the user already holds a card of the type.
-- PODM (" AND ...") and ORDER_BY are SQL fragments from the caller.
SELECT t.*,
       (CASE WHEN EXISTS (SELECT 1 FROM KK k WHERE k.TYP_KK = t.PK AND k.DELETED = 0) THEN 1 ELSE 0 END) AS IS_TYPE_USED
FROM TYPY_KK t
WHERE 1 = 1 $PODM$
ORDER BY $ORDER_BY$

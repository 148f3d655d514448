-- Products already on a shopping list to buy, so that search results can show them.
SELECT o.*,
       r.IMG AS CAT_IMG
FROM NZ_O o
JOIN NZ_L l ON l.PK_INNER = o.PARENT_INNER AND l.DELETED = 0
LEFT JOIN REGAL r ON r.PK = o.REGAL
WHERE o.DELETED = 0 AND o.NAKUPIT = 1
  AND o.KOD_ID IS NOT NULL
ORDER BY o.PORADIE

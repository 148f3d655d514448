-- Totals for the purchase pager: VAL_0 / VAL_2 sum and count of receipts (TYP M), VAL_1 / VAL_3 of
-- purchases made in the app (TYP A); PODM (" AND ...", names l and s) is the pager's filter.
SELECT IFNULL(SUM(CASE WHEN l.TYP = 'M' THEN l.SUMA END), 0) AS VAL_0,
       IFNULL(SUM(CASE WHEN l.TYP = 'A' THEN l.SUMA END), 0) AS VAL_1,
       COUNT(CASE WHEN l.TYP = 'M' THEN 1 END) AS VAL_2,
       COUNT(CASE WHEN l.TYP = 'A' THEN 1 END) AS VAL_3
FROM NAKUPY_L l
LEFT JOIN SHOP s ON s.PK = l.SHOP_ID
WHERE l.DELETED = 0 $PODM$

-- Items of the shopping list PARENT_INNER; PODM (" AND ...", names the item o) narrows them
-- (favourites, product).
SELECT o.*,
       r.IMG AS CAT_IMG,
       (CASE WHEN o.LETAK IS NOT NULL AND date(o.LETAK_DAT_DO) >= date('now', 'localtime') THEN 1 ELSE 0 END) AS IS_DISCOUNT_NZO_VALID
FROM NZ_O o
LEFT JOIN REGAL r ON r.PK = o.REGAL
WHERE o.PARENT_INNER = '$PARENT_INNER$'
  AND o.DELETED = 0 $PODM$
ORDER BY o.PORADIE DESC

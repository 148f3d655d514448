-- Items of the shopping list PARENT_INNER (the screen splits them into to-buy and favourites);
-- CAT_IMG is the shelf icon, IS_DISCOUNT_NZO_VALID marks a leaflet price that is still valid.
SELECT o.*,
       r.IMG AS CAT_IMG,
       (CASE WHEN o.LETAK IS NOT NULL AND date(o.LETAK_DAT_DO) >= date('now', 'localtime') THEN 1 ELSE 0 END) AS IS_DISCOUNT_NZO_VALID
FROM NZ_O o
LEFT JOIN REGAL r ON r.PK = o.REGAL
WHERE o.PARENT_INNER = '$PARENT_INNER$'
  AND o.DELETED = 0
ORDER BY o.PORADIE DESC

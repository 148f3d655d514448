-- The name-day calendar, in date order.
SELECT *
FROM MENINY
ORDER BY MESIAC, DEN

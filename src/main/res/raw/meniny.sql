-- The name-day calendar, in date order.
SELECT _id, PK, DEN, MESIAC, SK, CZ,
       CZ_ALT, SK_ALT
FROM MENINY
ORDER BY MESIAC, DEN

-- Purchases with a stored position, nearest to the given point first. distance is the cosine of
-- the central angle between the purchase and the point (sin_lat, cos_lat, sin_lon, cos_lon).
SELECT l.*,
       s.NAZOV AS SHOP_NAME,
       (CASE WHEN p.PK IS NULL THEN NULL
             ELSE TRIM(IFNULL(p.ULICA, '') || ', ' || IFNULL(p.MESTO, ''), ', ') END) AS ADDR,
       ($sin_lat$ * d.LAT_SIN + $cos_lat$ * d.LAT_COS * ($cos_lon$ * d.LON_COS + $sin_lon$ * d.LON_SIN)) AS distance
FROM NAKUPY_L l
JOIN DISTANCE d ON d.PK_REF = l.PK AND d.TYPE = 0
LEFT JOIN SHOP s ON s.PK = l.SHOP_ID
LEFT JOIN PREVADZKY p ON p.PK = l.PREVADZKA_ID
WHERE l.DELETED = 0
ORDER BY distance DESC
LIMIT 100

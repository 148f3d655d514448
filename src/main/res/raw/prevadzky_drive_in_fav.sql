-- Drive-in branches the user has ordered from, most recent first.
SELECT p._id, p.PK, p.RID, p.NAZOV, p.SHOP, p.ULICA,
       p.MESTO, p.PSC, p.LON, p.LAT, p.NEZADANA_PREVADZKA, p.MODIF,
       p.SHOPINOPOINTID, p.TEL, p.HODINY, p.FILTER, p.CENY, p.NAKUP,
       p.ROZVOZ, p.DRIVEIN, p.SHOP_LETAK, p.REG_ORDER, p.DRIVEIN_TIMES, p.IMG,
       p.FCM_NEWS, p.POI, p.PREVADZKA
FROM PREVADZKY_DRIVE_IN_FAV f
JOIN PREVADZKY p ON p.PK = f.PK
ORDER BY f._id DESC

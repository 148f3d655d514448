-- Branches; PODM (" AND ...", names the branch p) holds the page's condition, the search and the
-- shop. The screen sorts them by distance itself.
SELECT p._id, p.PK, p.RID, p.NAZOV, p.SHOP, p.ULICA,
       p.MESTO, p.PSC, p.LON, p.LAT, p.NEZADANA_PREVADZKA, p.MODIF,
       p.SHOPINOPOINTID, p.TEL, p.HODINY, p.FILTER, p.CENY, p.NAKUP,
       p.ROZVOZ, p.DRIVEIN, p.SHOP_LETAK, p.REG_ORDER, p.DRIVEIN_TIMES, p.IMG,
       p.FCM_NEWS, p.POI, p.PREVADZKA
FROM PREVADZKY p
WHERE 1 = 1 $PODM$
ORDER BY p.NAZOV COLLATE NOCASE

-- Purchases, newest first, with the shop name and the branch address; PODM (" AND ...", names the
-- purchase l and the shop s) holds the pager's and the page's filters.
SELECT l._id, l.PK, l.PK_INNER, l.RID, l.RID_V, l.TYP,
       l.NAZOV, l.NOTE, l.SHOP_ID, l.GROUP_RID, l.PREVADZKA_ID, l.DATUM_NAKUPU,
       l.SUMA, l.POCET_POL, l.LAT, l.LON, l.MODIF, l.KONTAKT,
       l.IMG, l.LABELS, l.DELETED,
       s.NAZOV AS SHOP_NAME,
       (CASE WHEN p.PK IS NULL THEN NULL
             ELSE TRIM(IFNULL(p.ULICA, '') || ', ' || IFNULL(p.MESTO, ''), ', ') END) AS ADDR
FROM NAKUPY_L l
LEFT JOIN SHOP s ON s.PK = l.SHOP_ID
LEFT JOIN PREVADZKY p ON p.PK = l.PREVADZKA_ID
WHERE l.DELETED = 0 $PODM$
ORDER BY l.DATUM_NAKUPU DESC, l._id DESC

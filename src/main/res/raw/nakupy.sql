-- Purchases, newest first, with the shop name and the branch address; PODM (" AND ...", names the
-- purchase l and the shop s) holds the pager's and the page's filters.
SELECT l.*,
       s.NAZOV AS SHOP_NAME,
       (CASE WHEN p.PK IS NULL THEN NULL
             ELSE TRIM(IFNULL(p.ULICA, '') || ', ' || IFNULL(p.MESTO, ''), ', ') END) AS ADDR
FROM NAKUPY_L l
LEFT JOIN SHOP s ON s.PK = l.SHOP_ID
LEFT JOIN PREVADZKY p ON p.PK = l.PREVADZKA_ID
WHERE l.DELETED = 0 $PODM$
ORDER BY l.DATUM_NAKUPU DESC, l._id DESC

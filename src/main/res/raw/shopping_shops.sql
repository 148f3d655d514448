-- Shops where in-store shopping can start (they have a branch row standing for the whole shop);
-- PODM is a condition on the shop (" 1=1 " or the search), without a leading AND.
SELECT *,
       (SELECT COUNT(*) FROM PREVADZKY p WHERE p.SHOP = SHOP.PK) AS COUNT_PREVADZKA,
       (SELECT COUNT(*) FROM PREVADZKY p WHERE p.SHOP = SHOP.PK AND p.NAKUP = 1) AS COUNT_NAKUP,
       (SELECT COUNT(*) FROM PREVADZKY p WHERE p.SHOP = SHOP.PK AND p.DRIVEIN = 1) AS COUNT_DRIVEIN
FROM SHOP
WHERE $PODM$
  AND EXISTS (SELECT 1 FROM PREVADZKY p WHERE p.SHOP = SHOP.PK AND p.NEZADANA_PREVADZKA = 1)
ORDER BY GENRE_PORADIE, PORADIE, NAZOV COLLATE NOCASE

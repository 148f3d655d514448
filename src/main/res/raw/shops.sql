-- Shops the user follows (STAV 1 favourite, 2 favourite and top), top ones first.
SELECT s.*
FROM SHOP s
WHERE s.STAV > 0
ORDER BY s.STAV DESC, s.PORADIE, s.NAZOV COLLATE NOCASE

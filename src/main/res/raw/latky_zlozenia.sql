-- Substances of the product composition the user can watch.
SELECT *
FROM LATKY_ZLOZENIA
WHERE FILTER IS NOT NULL
ORDER BY NAZOV COLLATE NOCASE

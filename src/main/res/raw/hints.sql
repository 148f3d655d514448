-- Hint pages of the window KEY, in page order.
SELECT *
FROM HINTS
WHERE WINDOW = '$KEY$'
ORDER BY PORADIE

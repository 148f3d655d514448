-- Hint pages about paying through a bank app (windows DRIVE_IN_SLSP, _TATRA, _VUB, _CSOB).
SELECT *
FROM HINTS
WHERE WINDOW LIKE 'DRIVE\_IN\_%' ESCAPE '\'
ORDER BY PORADIE

-- Drive-in branches the user has ordered from, most recent first.
SELECT p.*
FROM PREVADZKY_DRIVE_IN_FAV f
JOIN PREVADZKY p ON p.PK = f.PK
ORDER BY f._id DESC

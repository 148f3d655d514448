-- Orders of the user, the newest first.
SELECT o.*
FROM OBJ_L o
ORDER BY o.DATUM_VYTVOR DESC

-- Branches; PODM (" AND ...", names the branch p) holds the page's condition, the search and the
-- shop. The screen sorts them by distance itself.
SELECT p.*
FROM PREVADZKY p
WHERE 1 = 1 $PODM$
ORDER BY p.NAZOV COLLATE NOCASE

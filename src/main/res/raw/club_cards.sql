-- The user's club cards; SHOP is the partner shop of the card's type.
-- PODM (" AND ...", may name KK) and ORDERING are SQL fragments from the caller.
SELECT KK.*,
       (SELECT t.ID_PARTNER FROM TYPY_KK t WHERE t.PK = KK.TYP_KK LIMIT 1) AS SHOP
FROM KK
WHERE KK.DELETED = 0 $PODM$
ORDER BY $ORDERING$

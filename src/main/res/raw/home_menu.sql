-- One row of home-screen counters and tile subtitles.
SELECT (SELECT COUNT(*) FROM OBJ_L WHERE STAV < 9) AS countObj,
       (SELECT COUNT(*) FROM OBJ_L WHERE STAV = 0) AS countObjNeedPay,
       (SELECT NAZOV FROM OBJ_L WHERE STAV < 9 ORDER BY DATUM_VYTVOR DESC LIMIT 1) AS subtitleObj,
       (SELECT COUNT(*)
        FROM TODO_O o
        JOIN TODO_L l ON l.PK_INNER = o.PARENT_INNER AND l.DELETED = 0
        WHERE o.DELETED = 0 AND o.VYBAVENE IS NULL) AS countTask,
       (SELECT group_concat(NAZOV, ', ')
        FROM (SELECT l.NAZOV
              FROM TODO_L l
              WHERE l.DELETED = 0
                AND EXISTS (SELECT 1 FROM TODO_O o
                            WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0 AND o.VYBAVENE IS NULL)
              ORDER BY l.PORADIE, l.NAZOV)) AS subtitleTask,
       (SELECT COUNT(*)
        FROM LETAKY_L_NEW n
        JOIN LETAKY_L l ON l.PK = n.LETAK_L_PK
        WHERE n.OPPENED = 1 AND date(l.DAT_DO) >= date('now', 'localtime')) AS countDiscount,
       (SELECT group_concat(NAZOV, ', ')
        FROM (SELECT DISTINCT s.NAZOV
              FROM LETAKY_L_NEW n
              JOIN LETAKY_L l ON l.PK = n.LETAK_L_PK
              JOIN SHOP s ON s.PK = l.SHOP
              WHERE n.OPPENED = 1 AND date(l.DAT_DO) >= date('now', 'localtime')
              ORDER BY s.NAZOV)) AS subtitleDiscount,
       (SELECT COUNT(*)
        FROM NZ_O o
        JOIN NZ_L l ON l.PK_INNER = o.PARENT_INNER AND l.DELETED = 0
        WHERE o.DELETED = 0 AND o.NAKUPIT = 1) AS countNz,
       (SELECT group_concat(NAZOV, ', ')
        FROM (SELECT l.NAZOV
              FROM NZ_L l
              WHERE l.DELETED = 0
                AND EXISTS (SELECT 1 FROM NZ_O o
                            WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0 AND o.NAKUPIT = 1)
              ORDER BY l.PORADIE, l.NAZOV)) AS subtitleNz,
       (SELECT COUNT(*) FROM FCM WHERE IS_NEW = 1) AS countInfo,
       (SELECT COUNT(*) FROM KOSIK_L WHERE DATE_END IS NULL) AS countKosik

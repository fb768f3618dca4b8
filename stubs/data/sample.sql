-- Sample rows for a run; times are relative to NOW().
USE excalibur;
INSERT INTO call_context VALUES (1, '9000000001'), (2, '9000000002'), (3, '9000000003'), (4, '9000000004');
INSERT INTO call_schedule VALUES (1, 3, NULL, NOW() - INTERVAL 30 MINUTE), (2, 3, NULL, NOW() - INTERVAL 90 MINUTE),
  (3, 3, NULL, NOW() - INTERVAL 5 HOUR), (4, 3, 'CUSTOMER_SUCCESS', NOW() - INTERVAL 1 HOUR), (4, 2, NULL, NOW() - INTERVAL 1 HOUR);

-- The four MySQL databases the reports read, with the tables and columns their SQL uses,
-- and the users and passwords the code names. Loading it again empties the tables.

CREATE DATABASE IF NOT EXISTS customer_promise;
USE customer_promise;
DROP TABLE IF EXISTS promise, promise_callback_map, callback_context, promise_history, promise_hierarchy;
CREATE TABLE promise (id BIGINT PRIMARY KEY);
CREATE TABLE promise_callback_map (promise_id BIGINT, call_id BIGINT);
CREATE TABLE callback_context (promise_id BIGINT, phone_number VARCHAR(32), context TEXT, schedule_time DATETIME, subject VARCHAR(64));
CREATE TABLE promise_history (promise_id BIGINT, updated_at DATETIME);
CREATE TABLE promise_hierarchy (promise_id BIGINT, parent_promise_id BIGINT);

CREATE DATABASE IF NOT EXISTS excalibur;
USE excalibur;
DROP TABLE IF EXISTS call_schedule, call_context;
CREATE TABLE call_schedule (context_id BIGINT, attempt_number INT, disposition VARCHAR(64), supposed_end DATETIME);
CREATE TABLE call_context (id BIGINT PRIMARY KEY, phone_number VARCHAR(32));

CREATE DATABASE IF NOT EXISTS prod_ucs;
USE prod_ucs;
DROP TABLE IF EXISTS core_callback_request, core_callback_attempt;
CREATE TABLE core_callback_request (fk_id BIGINT PRIMARY KEY, order_id VARCHAR(64), context TEXT, created_on DATETIME,
  call_subject VARCHAR(64), request_status VARCHAR(32));
CREATE TABLE core_callback_attempt (fk_id BIGINT, attempt_number INT, disposition VARCHAR(64), phone_number VARCHAR(32),
  call_subject VARCHAR(64), call_status VARCHAR(32));

CREATE DATABASE IF NOT EXISTS narsil;
USE narsil;
DROP TABLE IF EXISTS state_timeout_events, partner_task_map, ekl_task_details, sub_issue_partner_details,
  partner_task_history, seller_support_task, bd_task, users;
CREATE TABLE state_timeout_events (partner_task_id BIGINT, timeout_type VARCHAR(64) NOT NULL, captured_on DATETIME);
CREATE TABLE partner_task_map (id BIGINT PRIMARY KEY, fk_partner_task_id BIGINT, sub_issue_id BIGINT, incident_id VARCHAR(64),
  partner_resolution_deadline DATETIME, partner_response_deadline DATETIME, cs_response_deadline DATETIME);
CREATE TABLE ekl_task_details (partner_task_map_id BIGINT, ekl_task_id VARCHAR(64));
CREATE TABLE sub_issue_partner_details (sub_issue_id BIGINT PRIMARY KEY, sub_issue_name VARCHAR(128));
CREATE TABLE partner_task_history (fk_partner_task_id BIGINT, status INT);
CREATE TABLE seller_support_task (id BIGINT PRIMARY KEY, seller_id VARCHAR(64), incident_id VARCHAR(64));
CREATE TABLE bd_task (incident_id VARCHAR(64), order_item_id VARCHAR(64), sub_issue_name VARCHAR(128), user_id BIGINT);
CREATE TABLE users (id BIGINT PRIMARY KEY, ldap_id VARCHAR(64));

-- each user for '%' and 'localhost' (a fresh server's anonymous ''@'localhost' would win otherwise)
CREATE OR REPLACE USER 'DB_USER'@'%' IDENTIFIED BY 'DB_PASSWORD';
CREATE OR REPLACE USER 'DB_USER'@'localhost' IDENTIFIED BY 'DB_PASSWORD';
GRANT ALL ON customer_promise.* TO 'DB_USER'@'%', 'DB_USER'@'localhost';
CREATE OR REPLACE USER 'crm_ex_ro'@'%' IDENTIFIED BY '<DB_PASSWORD>';
CREATE OR REPLACE USER 'crm_ex_ro'@'localhost' IDENTIFIED BY '<DB_PASSWORD>';
GRANT ALL ON excalibur.* TO 'crm_ex_ro'@'%', 'crm_ex_ro'@'localhost';
-- one user, two passwords (ReachoutDetail and ReachoutDAO)
CREATE OR REPLACE USER 'ucs_rw'@'%' IDENTIFIED VIA mysql_native_password USING PASSWORD('DB_PASSWORD_PLACEHOLDER')
  OR mysql_native_password USING PASSWORD('<DB_PASSWORD>');
CREATE OR REPLACE USER 'ucs_rw'@'localhost' IDENTIFIED VIA mysql_native_password USING PASSWORD('DB_PASSWORD_PLACEHOLDER')
  OR mysql_native_password USING PASSWORD('<DB_PASSWORD>');
GRANT ALL ON prod_ucs.* TO 'ucs_rw'@'%', 'ucs_rw'@'localhost';
CREATE OR REPLACE USER 'crm_narsil_ro'@'%' IDENTIFIED BY 'CHANGE_ME';
CREATE OR REPLACE USER 'crm_narsil_ro'@'localhost' IDENTIFIED BY 'CHANGE_ME';
CREATE OR REPLACE USER 'db_user'@'%' IDENTIFIED BY 'DB_PASSWORD';
CREATE OR REPLACE USER 'db_user'@'localhost' IDENTIFIED BY 'DB_PASSWORD';
CREATE OR REPLACE USER '<DB_USER>'@'%' IDENTIFIED BY '<DB_PASSWORD>';
CREATE OR REPLACE USER '<DB_USER>'@'localhost' IDENTIFIED BY '<DB_PASSWORD>';
GRANT ALL ON narsil.* TO 'crm_narsil_ro'@'%', 'crm_narsil_ro'@'localhost', 'db_user'@'%', 'db_user'@'localhost',
  '<DB_USER>'@'%', '<DB_USER>'@'localhost';
